#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs' classes onto the class path, generates the data-binding classes from the
# layouts, runs aapt for R and the resource package, and writes Robolectric's test_config.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
aars=$out/aars
gen=$out/generated-sources
mkdir -p "$aars" "$gen/aapt" "$out/classes" "$out/test-classes"

main_cp=$(tr ':' '\n' < "$out/classpath-main.txt")
res_args=()
packages=()
for aar in $(tr ':' '\n' < "$out/classpath-test.txt" | grep '\.aar$'); do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  dest=$out/classes
  grep -qxF "$aar" <<< "$main_cp" || dest=$out/test-classes
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
    for jar in "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi; done
    if [ -d "$dir/res" ]; then
      # Fixes for Debian's older aapt, in the unpacked copy only.
      rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v[4-9][0-9]*
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
      # Forward @id references: declare each @+id of the library up front.
      mkdir -p "$dir/res/values"
      { echo '<resources>'; grep -rhoE '@\+id/\w+' "$dir/res" | sort -u | sed -E 's#@\+id/(\w+)#<item type="id" name="\1"/>#'
        echo '</resources>'; } > "$dir/res/values/gen_ids.xml" || true
    fi
  fi
  if [ "$dest" = "$out/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Data binding: binding classes, stripped layouts and the declared ids, as AGP would make them.
rm -rf "$out/res" "$gen/databinding"
java "$root/build/DataBindingGen.java" "$root/src/main/res" "$out/res" "$gen/databinding"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$out/res" "${res_args[@]}" --extra-packages "$extra" \
  -A "$root/src/main/assets" -J "$gen/aapt" -F "$out/app.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=sw.app
EOF
