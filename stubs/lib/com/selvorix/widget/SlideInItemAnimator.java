// Stand-in for the widget library's SlideInItemAnimator (com.selvorix.widget): a DefaultItemAnimator whose added rows slide in from the left.
package com.selvorix.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class SlideInItemAnimator extends DefaultItemAnimator {
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        View view = holder.itemView;
        View parent = (View) view.getParent();
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() : view.getWidth();
        view.setTranslationX(-width);
        view.setAlpha(0f);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();
        if (pendingAdds.isEmpty()) {
            return;
        }
        List<RecyclerView.ViewHolder> adds = new ArrayList<>(pendingAdds);
        pendingAdds.clear();
        for (int i = 0; i < adds.size(); i++) {
            final RecyclerView.ViewHolder holder = adds.get(i);
            final View view = holder.itemView;
            final ViewPropertyAnimator animation = view.animate();
            runningAdds.add(holder);
            animation.translationX(0f).alpha(1f)
                    .setDuration(getAddDuration())
                    .setStartDelay(i * 30L)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            dispatchAddStarting(holder);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            view.setTranslationX(0f);
                            view.setAlpha(1f);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            animation.setListener(null);
                            animation.setStartDelay(0);
                            view.setTranslationX(0f);
                            view.setAlpha(1f);
                            if (runningAdds.remove(holder)) {
                                dispatchAddFinished(holder);
                            }
                            if (!isRunning()) {
                                dispatchAnimationsFinished();
                            }
                        }
                    }).start();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        if (pendingAdds.remove(item)) {
            item.itemView.setTranslationX(0f);
            item.itemView.setAlpha(1f);
            dispatchAddFinished(item);
        }
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        for (int i = pendingAdds.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder item = pendingAdds.remove(i);
            item.itemView.setTranslationX(0f);
            item.itemView.setAlpha(1f);
            dispatchAddFinished(item);
        }
        for (RecyclerView.ViewHolder item : new ArrayList<>(runningAdds)) {
            item.itemView.animate().cancel();
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !runningAdds.isEmpty() || super.isRunning();
    }
}
