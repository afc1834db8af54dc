/*
 * Shows a swipeable full-screen gallery of images and a control overlay that fades in and out.
 * onCreate wraps the launching intent in FullScreenImageIntent and gives its fullScreenData to
 * FullScreenImageViewModel, passing this activity as both context and listener. The view model
 * calls back onLoadImage with the image list and a start position, and onLoadImage fills the view
 * pager. onToggleClick hides or shows layoutControl with a 300 ms alpha animation.
 */
package com.pelvivia.calendar2015.newui

import android.animation.Animator
import android.os.Bundle
import android.view.View

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.FullScreenAdapter
import com.pelvivia.calendar2015.databinding.ActivityFullScreenBinding
import com.pelvivia.calendar2015.intent.FullScreenImageIntent
import com.pelvivia.calendar2015.viewmodel.FullScreenImageItemViewModel
import com.pelvivia.calendar2015.viewmodel.FullScreenImageViewModel

/**
 * Implements both listener interfaces so that view models can call back into the activity.
 */
class FullScreenImageActivity : AbsBindingActivity<ActivityFullScreenBinding>()
    , FullScreenImageViewModel.FullScreenVMListener,
    FullScreenImageItemViewModel.FullScreenItemListener
{
    override fun getLayoutRes(): Int {
        return R.layout.activity_full_screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mIntent = FullScreenImageIntent(intent)

        setVariable(
            BR.viewModel,
            FullScreenImageViewModel(
                this,
                mIntent.fullScreenData,
                this
            )
        )
    }

    override fun onToggleClick() {
        // Visibility is the toggle state. It becomes visible when a fade-in starts and gone only in
        // onAnimationEnd, so a tap during the 300 ms fade-out still sees the old state and starts
        // the same fade again.
        if(binding.layoutControl.visibility == View.GONE){
            binding.layoutControl.clearAnimation()
            // Made visible before the fade starts so the rise in alpha can be seen. It starts from
            // whatever alpha is current, which is 0 after a completed fade-out.
            binding.layoutControl.visibility = View.VISIBLE
            binding.layoutControl.animate()
                .setDuration(300)
                .alpha(1f)
                .setListener(object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.layoutControl.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                .start()

        } else {
            binding.layoutControl.clearAnimation()
            // Visibility stays VISIBLE during the fade-out. Only the end callback below sets GONE.
            binding.layoutControl.animate()
                .setDuration(300)
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Once GONE, the overlay no longer takes part in layout or touch. GONE is
                        // also the state the next toggle reads to decide to fade in.
                        binding.layoutControl.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                .start()

        }
    }
    override fun onLoadImage(originals: List<String>, pos: Int) {
        // A new adapter is built on each call and replaces any earlier one.
        binding.viewPager.adapter = FullScreenAdapter(
            originals,
            this
        )
        // Set after the adapter so that the pages exist. For example, pos 2 with five originals
        // opens on the third image.
        binding.viewPager.currentItem = pos
    }
}
