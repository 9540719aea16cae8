/*
 * Shows a looping four-ball chase inside a ConstraintLayout. Four 200 ms ValueAnimators each tint
 * one ball from colorFrom to colorTo. When one animator ends, its end listener starts the next
 * after a 1000 ms delay, and the fourth restarts the first. Each start listener sets the ball
 * before it back to colorFrom, so normally only one ball is tinted at a time. Boolean flags make
 * each animator pass the turn on at most once, and the window attach and detach callbacks stop and
 * restart the loop.
 */
package com.caldazo.telemonitoring.utils.custom

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.caldazo.telemonitoring.R

class ConnectLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)  {

    /**
     * The four animators are built in setupView before any starts, so each end listener can reach
     * the next one by field.
     */
    private var oneAnimation: ValueAnimator? = null
    private var twoAnimation: ValueAnimator? = null
    private var threeAnimation: ValueAnimator? = null
    private var fourAnimation: ValueAnimator? = null

    /**
     * When a flag is true, that ball's end listener does not start the next animator. The previous
     * step clears the flag just before starting this one, and detaching sets all four flags.
     */
    private var oneStart = false
    private var twoStart = false
    private var threeStart = false
    private var fourStart = false

    /**
     * colorFrom is the resting tint that each start listener restores, and colorTo is the end
     * value of every animator.
     */
    private var colorFrom: Int = ResourcesCompat.getColor(resources, R.color.colorWhite, null)
    private var colorTo: Int = ResourcesCompat.getColor(resources, R.color.colorPink, null)

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // The layout is inflated with attachToRoot true, so the balls become children of this view
        // and the findViewById calls in the listeners can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_connect_loading, this, true)
        setupView()
    }

    // Each ball fades in turn; the end of one animation starts the next, and the fourth loops back to the first.
    private fun setupView() {
        setOneAnimation()
        setTwoAnimation()
        setThreeAnimation()
        setFourAnimation()
        // This first run has no delay because startDelay defaults to zero. Later starts of
        // oneAnimation wait 1000 ms, a value set by the fourth end listener.
        oneAnimation?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restart the loop if it was stopped by an earlier detach.
        if (listOf(oneAnimation, twoAnimation, threeAnimation, fourAnimation).none { it?.isStarted == true }) {
            // Detaching left every flag true. Without this reset, the first animator's end would
            // not pass the turn to the second.
            oneStart = false
            twoStart = false
            threeStart = false
            fourStart = false
            oneAnimation?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Setting every flag first keeps the end listeners from passing the turn on while cancelling.
        oneStart = true
        twoStart = true
        threeStart = true
        fourStart = true
        oneAnimation?.cancel()
        twoAnimation?.cancel()
        threeAnimation?.cancel()
        fourAnimation?.cancel()
        super.onDetachedFromWindow()
    }

    private fun setOneAnimation() {
        oneAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        oneAnimation!!.duration = 200
        oneAnimation!!.addUpdateListener { animator ->
            val view = findViewById<TextView>(R.id.one_ball)
            // ArgbEvaluator interpolates each channel, so animatedValue is a packed color Int.
            // SRC_ATOP tints the existing background drawable in place.
            view.background.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_ATOP)
        }
        oneAnimation!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // This check makes each end pass the turn on at most once per cycle.
                if (!oneStart) {
                    oneStart = true
                    // The next animator's flag is cleared before it starts so that its own end can
                    // continue the chain. In the steady loop each step takes 1000 ms of delay plus
                    // 200 ms of animation, so one cycle lasts 4800 ms.
                    twoStart = false
                    twoAnimation?.startDelay = 1000
                    twoAnimation?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                // The ball that animated last in the cycle is set back to the resting color when
                // this ball takes its turn.
                val view = findViewById<TextView>(R.id.four_ball)
                view.background.setColorFilter(colorFrom, PorterDuff.Mode.SRC_ATOP)
            }
        })
    }

    /**
     * Same pattern for two_ball: it hands the turn to threeAnimation and clears threeStart.
     */
    private fun setTwoAnimation() {
        twoAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        twoAnimation!!.duration = 200
        twoAnimation!!.addUpdateListener { animator ->
            val view = findViewById<TextView>(R.id.two_ball)
            view.background.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_ATOP)
        }
        twoAnimation!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                if (!twoStart) {
                    twoStart = true
                    threeStart = false
                    threeAnimation?.startDelay = 1000
                    threeAnimation?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                // Sets one_ball back to rest as the turn moves to two_ball.
                val view = findViewById<TextView>(R.id.one_ball)
                view.background.setColorFilter(colorFrom, PorterDuff.Mode.SRC_ATOP)
            }
        })
    }

    /**
     * Same pattern for three_ball: it hands the turn to fourAnimation and clears fourStart.
     */
    private fun setThreeAnimation() {
        threeAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        threeAnimation!!.duration = 200
        threeAnimation!!.addUpdateListener { animator ->
            val view = findViewById<TextView>(R.id.three_ball)
            view.background.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_ATOP)
        }
        threeAnimation!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                if (!threeStart) {
                    threeStart = true
                    fourStart = false
                    fourAnimation?.startDelay = 1000
                    fourAnimation?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                val view = findViewById<TextView>(R.id.two_ball)
                view.background.setColorFilter(colorFrom, PorterDuff.Mode.SRC_ATOP)
            }
        })
    }

    /**
     * Same pattern for four_ball, but its end listener closes the loop by restarting oneAnimation.
     */
    private fun setFourAnimation() {
        fourAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        fourAnimation!!.duration = 200
        fourAnimation!!.addUpdateListener { animator ->
            val view = findViewById<TextView>(R.id.four_ball)
            view.background.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_ATOP)
        }
        fourAnimation!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                if (!fourStart) {
                    fourStart = true
                    oneStart = false
                    // This delay stays on oneAnimation, so a restart from onAttachedToWindow also
                    // waits 1000 ms.
                    oneAnimation?.startDelay = 1000
                    oneAnimation?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                // Sets three_ball back to rest so only four_ball is tinted while this animator
                // runs.
                val view = findViewById<TextView>(R.id.three_ball)
                view.background.setColorFilter(colorFrom, PorterDuff.Mode.SRC_ATOP)
            }
        })
    }
}
