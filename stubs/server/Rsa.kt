// Stand-in for the backend's RSA key: the private half of the pair whose public half SwRsaUtil (stubs) embeds.
package server

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

object Rsa {
    private const val PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAORqY2SIMrQTqIctiV2Voqs+9DrzZP9+Ec/SKpxXhNJar594cmHmqsvwbXpvdVXEqfJ//FyZXOnKf5kik3ZBeTR78ABffZ2Qa4xLfNKrlL6gGpRux+KRUhJSOxfy6n2GDSY3kJ3soRWBxf6KJWFr1WqgL7VmhYsYu1URGBqGVNpFAgMBAAECgYEAvyou7xdx3/ZH6IJ64aD3WHzCqIfFsnKPc7AAS4KPvgF51GxYxojnzvD0nzCjMdn7JeJpkhIkieIZMk+WvLUFOwu9hg7Iox3cK9X30YOsJLnm91fYjJL8EffhMOebwUWySI1BH6Fxso9PVEorb2kCOZcRrJ/irEhOdT3PZF9js00CQQD5cdXm3f04HO99yi8wFfVJ7+O3B31nTTluTzngLMbzkolI/7nStBbvqMLQeI/eDfQRu+HNLCiIdtXfE9CJ9d9LAkEA6msTzOYYOBZCnsFPfuKm8ByZMMRwl43fLW+qViJ5AfJosmyE0bOV/ApZ3WG0PG72Z0TLhZmk+bpOyyny9sPirwJAXP0Jv2G71uI6iUsI4kUdRq3N1tpM7miEY1HXgnFOzVgwI21paVnHPxpLXYnEIARVmxLOLz0p8w1R1zI8yGFHFwJAaFkz3jDKtSTLkQmyDmRsNVQ1qOy4xe3kW8BqTZ9YyFIU4t/Fm+daK3CcIhzc803dp4iLJDSJqJSTgIJy4f++hwJBAPktJxGn2JH9pxBeXcyPp1tAPFKqVmoCgcFwQvE47KBsn2/qPZhHBC9KvleHlew5ON+pJqjLhpBE4DNK5TXq3NY="

    /** Decrypts SwRsaUtil.encrypt's Base64 text (quotes around it are dropped) to the params' JSON. */
    fun decrypt(text: String): String {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, key) }
        val data = Base64.getDecoder().decode(text.trim().trim('"'))
        val out = ByteArrayOutputStream()
        for (i in data.indices step 128) out.write(cipher.doFinal(data, i, minOf(128, data.size - i)))
        return out.toString("UTF-8")
    }
}
