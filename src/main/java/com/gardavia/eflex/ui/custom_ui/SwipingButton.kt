package com.gardavia.eflex.ui.custom_ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.LayoutSwipingButtonBinding

import kotlin.math.max
import kotlin.math.min

/**
 * "Swipe to confirm" button: the user drags the thumb along the track; let go past
 * COMPLETE_FRACTION of the way and the button turns active and reports true to its state
 * listener, otherwise the thumb slides back. changeState sets the state from code (screens reset
 * the button with changeState(false, true) after handling a swipe). A disabled button ignores
 * touches.
 */
class SwipingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutSwipingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var onStateChange: ((Boolean) -> Unit)? = null
    private var onSwiping: (() -> Unit)? = null

    private var isActive = false
    private var downX = 0f
    private var startThumbX = 0f
    private var isDragging = false

    init {
        setBackgroundResource(R.drawable.bg_swiping_track)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipingButton, defStyleAttr, 0)
        try {
            binding.swipingText.text =
                a.getString(R.styleable.SwipingButton_swiping_text) ?: DEFAULT_TEXT
            if (a.hasValue(R.styleable.SwipingButton_swiping_text_color)) {
                binding.swipingText.setTextColor(a.getColor(R.styleable.SwipingButton_swiping_text_color, 0))
            }
            if (a.hasValue(R.styleable.SwipingButton_swiping_text_size)) {
                binding.swipingText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.SwipingButton_swiping_text_size, 0f)
                )
            }
            if (a.hasValue(R.styleable.SwipingButton_swiping_button_icon)) {
                binding.swipingImage.setImageDrawable(a.getDrawable(R.styleable.SwipingButton_swiping_button_icon))
            }
            if (a.hasValue(R.styleable.SwipingButton_swiping_button_icon_tint)) {
                setButtonIconColor(a.getColor(R.styleable.SwipingButton_swiping_button_icon_tint, 0))
            }
            binding.swipingImage.background =
                if (a.hasValue(R.styleable.SwipingButton_swiping_button_background))
                    a.getDrawable(R.styleable.SwipingButton_swiping_button_background)
                else context.getDrawable(R.drawable.bg_swiping_icon)
            if (a.hasValue(R.styleable.SwipingButton_swiping_trackBackground)) {
                background = a.getDrawable(R.styleable.SwipingButton_swiping_trackBackground)
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Called with true when the user completes a swipe.
     */
    fun setOnStateChangeListener(listener: ((Boolean) -> Unit)?) {
        onStateChange = listener
    }

    /**
     * Called once when the user starts dragging the thumb.
     */
    fun setOnSwipingListener(listener: (() -> Unit)?) {
        onSwiping = listener
    }

    fun setButtonBackground(@DrawableRes drawableRes: Int) {
        binding.swipingImage.setBackgroundResource(drawableRes)
    }

    fun setButtonIconColor(@ColorInt color: Int) {
        binding.swipingImage.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Moves the thumb to the end (active) or back to the start from code. The state listener is
     * not called: it hears only about swipes the user completes.
     */
    fun changeState(active: Boolean, animated: Boolean) {
        isActive = active
        val target = if (active) maxThumbX() else 0f
        if (animated) animateThumbTo(target) else setThumbX(target)
    }

    private fun maxThumbX(): Float {
        val lp = binding.swipingImage.layoutParams as MarginLayoutParams
        return max(0f, (width - binding.swipingImage.width - lp.marginStart - lp.marginEnd).toFloat())
    }

    private fun setThumbX(x: Float) {
        binding.swipingImage.translationX = x
        val lp = binding.swipingIndicator.layoutParams
        lp.width = (x + binding.swipingImage.width / 2f).toInt().coerceAtLeast(0)
        binding.swipingIndicator.layoutParams = lp
        // The label fades out as the thumb covers the track.
        val fraction = if (maxThumbX() > 0f) x / maxThumbX() else 0f
        binding.swipingText.alpha = 1f - min(1f, fraction)
    }

    private fun animateThumbTo(target: Float) {
        ValueAnimator.ofFloat(binding.swipingImage.translationX, target).apply {
            duration = ANIMATION_MS
            addUpdateListener { setThumbX(it.animatedValue as Float) }
            start()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isActive) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val thumb = binding.swipingImage
                val thumbLeft = thumb.left + thumb.translationX
                // Only a touch that starts on the thumb begins a swipe.
                if (event.x < thumbLeft || event.x > thumbLeft + thumb.width) return false
                downX = event.x
                startThumbX = thumb.translationX
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    isDragging = true
                    onSwiping?.invoke()
                }
                setThumbX((startThumbX + event.x - downX).coerceIn(0f, maxThumbX()))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                isDragging = false
                val max = maxThumbX()
                if (event.actionMasked == MotionEvent.ACTION_UP && max > 0f &&
                    binding.swipingImage.translationX >= max * COMPLETE_FRACTION
                ) {
                    changeState(true, true)
                    onStateChange?.invoke(true)
                } else {
                    animateThumbTo(0f)
                }
                return true
            }
        }
        return false
    }

    companion object {
        private const val DEFAULT_TEXT = "Swipe to mark attendance"
        private const val COMPLETE_FRACTION = 0.85f
        private const val ANIMATION_MS = 200L
    }
}
