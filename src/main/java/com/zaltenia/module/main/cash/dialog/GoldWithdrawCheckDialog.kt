/*
 * Plays the reward effect after a gold withdrawal in a full-screen, top-anchored dialog with no
 * dim. The dialog shows the award and a balance. On confirm, ten coin images fly into the balance
 * while a coin sound plays. The balance first shows the stored gold minus the award and switches
 * to the full stored gold when the last coin lands. A main-thread Handler staggers the coin starts
 * and delays the dismissal, and onDestroyView clears that Handler and releases the MediaPlayer
 * created in initView.
 */
package com.zaltenia.module.main.cash.dialog

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaltenia.advertisement.InfoFlowAdHelper
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.base.StatusBarHelper
import com.zaltenia.extensions.dp
import com.zaltenia.extensions.getCharSequence
import com.zaltenia.extensions.setSpan
import com.zaltenia.widget.OnFastClickListener
import com.sw.basiclib.cache.user.SpUser
import sw.app.R

/**
 * 元宝提现到账动画弹窗
 */
class GoldWithdrawCheckDialog(): BaseDialogFragment(){

    // Kept in the arguments, so a dialog the system recreates keeps its award.
    constructor(getGold: Int) : this() {
        arguments = Bundle().apply { putInt("getGold", getGold) }
    }

    /**
     * Read from the arguments on each access, so requireArguments throws if none were set.
     */
    val getGold: Int get() = requireArguments().getInt("getGold")

    override fun getLayout(): Int {
        return R.layout.dialog_gold_withdraw_check
    }

    var tvGoldBalance: TextView? = null
    private var tvGoldCount: TextView? = null
    private var tvRedBalance: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvRecordTip: TextView? = null
    private var flPadding: FrameLayout? = null
    private var flGold: FrameLayout? = null
    private var flAd: FrameLayout? = null
    private var llTop: LinearLayout? = null
    /**
     * Carries the staggered coin starts and the delayed dismissal. onDestroyView removes
     * everything still pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    var rlGold: RelativeLayout? = null
    private var rlRed: RelativeLayout? = null
    /**
     * Created in initView. onDestroyView stops it again, even after the stop at the end of the
     * animation, and releases it.
     */
    lateinit var player: MediaPlayer



    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvRecordTip = view?.findViewById(R.id.tv_record_tip)
        tvGoldCount = view?.findViewById(R.id.tv_gold_count)
        flGold = view?.findViewById(R.id.fl_gold)
        flAd = view?.findViewById(R.id.fl_ad)
        llTop = view?.findViewById(R.id.ll_top)
        flPadding = view?.findViewById(R.id.fl_padding)
        rlGold = view?.findViewById(R.id.rl_gold)
        rlRed = view?.findViewById(R.id.rl_red)
        tvRedBalance = view?.findViewById(R.id.tv_red_balance)
        tvGoldBalance = view?.findViewById(R.id.tv_gold_balance)

        StatusBarHelper.initGradientViewGroup(requireActivity(), flPadding)

        // MediaPlayer.create returns a player that is already in the prepared state.
        player = MediaPlayer.create(context, R.raw.base_coin_drop)

        InfoFlowAdHelper.initAd(requireActivity(), flAd)

        tvGoldCount?.text = "+$getGold"
        rlRed?.visibility = View.INVISIBLE
        // Shows the balance before the award. With a stored gold of 1500 and getGold of 300 this
        // reads 1200, and the last coin later sets it to 1500.
        tvGoldBalance?.text = (SpUser.getGold() - getGold).toString()
        // The %s in the tip is filled with the record label, coloured red_f84900 by a
        // ForegroundColorSpan.
        tvRecordTip?.text = getCharSequence("可前往%s查看提现结果", "“提现记录”".setSpan(ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))))

    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                llTop?.visibility = View.VISIBLE
                flGold?.visibility = View.VISIBLE
                playAnimation()
                try {
                    // The player from MediaPlayer.create is already prepared, so prepare() here
                    // throws IllegalStateException. The catch drops that exception and start()
                    // plays the sound.
                    player.prepare()
                }catch (e: Exception){
                }
                player.start()
            }
        })
    }

    override fun initResponseListener() {
    }


    private fun playAnimation(){

        // Read once before any coin moves, so every coin flies to this same point.
        val balanceLocation = intArrayOf(0,0)
        tvGoldBalance?.getLocationOnScreen(balanceLocation)

        // Coin i starts i*40 ms after the click. Coins 1 to 10 therefore start between 40 and 400
        // ms and, at 500 ms each, end between 540 and 900 ms.
        for (i in 1..10){
            handler.postDelayed({

                val coinLocation = intArrayOf(0,0)
                // Coins are looked up by the tags gold_1 to gold_10. A tag with no view gives
                // null, and that coin does not move.
                val ivGold = view?.findViewWithTag<ImageView>("gold_$i")

                ivGold?.getLocationOnScreen(coinLocation)

                val fade: Animation = AlphaAnimation(1f, 0f)
                fade.setDuration(500)
                fade.setRepeatCount(0)

                val sa = ScaleAnimation(1f, 0.3f, 1f, 0.3f)
                sa.duration = 500
                sa.repeatCount = 0

                // The offset from the coin to the balance, plus 10dp on each axis. With a coin at
                // (300, 800), the balance at (600, 200) and 10dp as 30 px, x2 = 330 and y2 = -570.
                val x2 = balanceLocation[0] - coinLocation[0] + 10.dp.toFloat()
                val y2 = balanceLocation[1] - coinLocation[1] + 10.dp.toFloat()

                val la = TranslateAnimation(0f, x2, 0f, y2)

                la.duration = 500
                la.repeatCount = 0

                // The true flag shares the set's linear interpolator with all three parts. The
                // coin shrinks to 0.3, fades out and moves over the same 500 ms.
                val ap = AnimationSet(true)
                ap.interpolator = LinearInterpolator()
                ap.addAnimation(sa)
                ap.addAnimation(fade)
                ap.addAnimation(la)
                ap.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        ivGold?.alpha = 1f

                        // All coins run for the same length of time, so coin 10 starts last and
                        // ends last. Only coin 10 shows the new balance and starts the balance
                        // pulse that leads to dismissal.
                        if (i == 10){
                            tvGoldBalance?.text = SpUser.getGold().toString()
                            // sa2 grows the balance to 1.2x over 300 ms. sa3 runs from 1.2x back
                            // to 1x twice (repeatCount 1), 200 ms each time. Both start with the
                            // set, so their scales combine while they overlap.
                            val sa2 = ScaleAnimation(1f, 1.2f, 1f, 1.2f)
                            sa2.duration = 300
                            sa2.repeatCount = 0

                            val sa3 = ScaleAnimation(1.2f, 1f, 1.2f, 1f)
                            sa3.repeatCount = 1
                            sa3.duration = 200

                            sa3.setAnimationListener(object : Animation.AnimationListener{
                                override fun onAnimationStart(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    // The sound stops and the dialog closes 300 ms after sa3 ends.
                                    // If the view is destroyed first, onDestroyView removes this
                                    // post.
                                    handler.postDelayed({
                                        player.stop()
                                        dismissAllowingStateLoss()
                                    }, 300)
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                }

                            })
                            val ap2 = AnimationSet(true)
                            ap2.interpolator = LinearInterpolator()
                            ap2.addAnimation(sa2)
                            ap2.addAnimation(sa3)

                            tvGoldBalance?.startAnimation(ap2)
                        }




                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                ivGold?.startAnimation(ap)
            }, (i * 40).toLong())
        }

    }
    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * No dim, together with full height and top gravity, lets the dialog cover the screen without
     * darkening what lies under it.
     */
    override fun setDimAmount(): Float {
        return 0f
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending coin starts and the delayed dismissal, so none of them runs after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        player.stop()
        player.release()

    }

    override fun setGravity(): Int {
        return Gravity.TOP
    }
}
