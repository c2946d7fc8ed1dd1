/*
 * Shows a list of image paths as a full-screen, swipeable dialog that opens at a chosen index,
 * with a row of indicator dots marking the current page. The factory packs the index and list into
 * arguments. onCreate reads them back and applies a translucent style, and onCreateView builds the
 * pager, its adapter and the dots. The page-change listener and addGuideViews share the guideViews
 * list, whose order matches page order, so dot i stands for page i. The adapter builds each page
 * on demand, showing a spinner while DroiFeedback's image engine loads the image; tapping an image
 * closes the dialog.
 */
package com.ixvirex.sdk.feedback;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixvirex.sdk.feedback.util.ButtonDrawables;
import com.ixvirex.sdk.feedback.util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图片的fragment
 */
public class ImagePagerFragment extends DialogFragment {

    /**
     * Index of the page shown first; it stays 0 when no arguments were set.
     */
    private int position;
    private ArrayList<String> imageUrls;
    private LinearLayout guideContainer;
    /**
     * Holds one indicator view per image, in page order, so a list index can be compared directly
     * with the selected page position.
     */
    private List<View> guideViews = new ArrayList<View>();

    ViewPager viewPager;

    /**
     * Arguments are kept by the fragment across re-creation, so the index and list travel in the
     * bundle and are read back in onCreate.
     */
    public static ImagePagerFragment newInstance(int position,
                                                 ArrayList<String> list) {
        ImagePagerFragment imagePagerFragment = new ImagePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putStringArrayList("IMAGE", list);
        imagePagerFragment.setArguments(bundle);
        return imagePagerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("POSITION");
            // This can be null; the adapter then keeps its empty list and no dots are added.
            imageUrls = getArguments().getStringArrayList("IMAGE");
        }
        // setStyle only takes effect before the dialog is created, which is why it runs here and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL,ResourceHelper.getInstance(getActivity()).getStyleId("TranslucentNoTitle"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceHelper.getInstance(getActivity()).getLayoutId("droi_feedback_imagepager_layout"), container, false);
        viewPager = (ViewPager)view.findViewById(ResourceHelper.getInstance(getActivity()).getId("pager"));
        guideContainer = (LinearLayout) view.findViewById(ResourceHelper.getInstance(getActivity()).getId("guideGroup"));
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this);
        imagePagerAdapter.setImageUrls(imageUrls);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) { }

            @Override
            public void onPageSelected(int pos) {
                // Only the dot whose index equals the new page is selected. For example, swiping
                // to page 2 of 4 selects dot 2 and clears dots 0, 1 and 3.
                for (int i = 0; i < guideViews.size(); i++) {
                    if (i == pos) {
                        guideViews.get(i).setSelected(true);
                    } else {
                        guideViews.get(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
        // The starting dot is marked by addGuideViews through its current argument, so it does not
        // depend on this call firing the listener.
        viewPager.setCurrentItem(position);
        addGuideViews(guideContainer,position,imageUrls);
        return view;
    }

    private void addGuideViews(LinearLayout guideViewContainer,int current,ArrayList<String> imagePaths) {
        // A null or empty list returns early and leaves the container without dots.
        if(imagePaths == null || imagePaths.size() <= 0){
            return;
        }
        // Clearing first keeps the list in step with the dots added below when the view is built
        // again.
        guideViews.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            View view = new View(getContext());
            view.setBackgroundResource(ResourceHelper.getInstance(getActivity()).getDrawableId("droi_feedback_guide_selector"));
            view.setSelected(i == current);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(ResourceHelper.getInstance(getActivity()).getDimenId("droi_feedback_guideview_width")), getResources().getDimensionPixelSize(ResourceHelper.getInstance(getActivity()).getDimenId("droi_feedback_guideview_heigh")));
            // Every dot, including the first, gets a 10-pixel left margin.
            layoutParams.setMargins(10, 0, 0, 0);
            guideViewContainer.addView(view, layoutParams);
            guideViews.add(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        guideViews.clear();
        super.onDestroy();
    }

    /**
     * Each page is an ImageView plus a separate ProgressBar sibling in the pager. The spinners are
     * tracked by position so that destroyItem can remove both views.
     */
    private static class ImagePagerAdapter extends PagerAdapter {

        private List<String> imageUrls = new ArrayList<>();
        private final SparseArray<View> progressBars = new SparseArray<>();
        private DialogFragment fragment;

        ImagePagerAdapter(DialogFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A null argument is ignored, keeping the previous list (initially empty). A non-null list
         * is stored as given.
         */
        void setImageUrls(List<String> imageUrls) {
            if(imageUrls != null) {
                this.imageUrls = imageUrls;
            }
        }

        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity with the
            // view is the match.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public  Object instantiateItem(ViewGroup view, int position) {
            final ProgressBar progressBar = new ProgressBar(fragment.getContext());
            // Hides the spinner as soon as any non-null drawable is set, so the image engine needs
            // no separate completion callback.
            ImageView imageView = new ImageView(fragment.getContext()) {
                @Override
                public void setImageDrawable(Drawable drawable) {
                    super.setImageDrawable(drawable);
                    if (drawable != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            };
            // Keyed by position so that destroyItem can find this page's spinner later.
            progressBars.put(position, progressBar);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(layoutParams);
            view.addView(progressBar);
            final String imgPath = imageUrls.get(position);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.dismiss();
                }
            });
            // load at half the screen size
            int w = ButtonDrawables.getScreenWidth(fragment.getActivity()) / 2;
            // For example, a 1080x1920 screen asks the engine for a 540x960 image.
            int h = ButtonDrawables.getScreenHeight(fragment.getActivity()) / 2;
            DroiFeedback.getImageEngine().loadImage(fragment.getContext(), w,h, imageView, Uri.parse(imgPath));
            // Index 0 places the image beneath the spinner in drawing order, so the spinner stays
            // visible on top until it is hidden.
            view.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The spinner is removed only if it is still tracked; the page view itself is removed
            // afterwards in every case.
            View progressBar = progressBars.get(position);
            if (progressBar != null) {
                container.removeView(progressBar);
                progressBars.remove(position);
            }
            container.removeView((View) object);
        }
    }
}
