// Stand-in for the feedback SDK's screen: the user's feedback with replies and images, and a form to send new feedback.
package com.ixvirex.sdk.feedback;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.feedback.util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class DroiFeedbackActivity extends FragmentActivity {
    private ResourceHelper res;
    private ViewGroup container;
    private View replyView;
    private View sendView;
    private final List<DroiFeedbackInfo> feedbacks = new ArrayList<>();
    private FeedbackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        res = ResourceHelper.getInstance(this);
        setContentView(res.getLayoutId("droi_feedback_activity_layout"));
        container = (ViewGroup) findViewById(res.getId("droi_feedback_container"));
        if (FeedbackConfig.titleBarColor != null) {
            findViewById(res.getId("droi_feedback_title_bar"))
                    .setBackgroundColor(FeedbackConfig.titleBarColor.getDefaultColor());
        }
        findViewById(res.getId("droi_feedback_back_btn")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LayoutInflater inflater = getLayoutInflater();
        replyView = inflater.inflate(res.getLayoutId("droi_feedback_reply_layout"), container, false);
        sendView = inflater.inflate(res.getLayoutId("droi_feedback_send_layout"), container, false);
        ListView listView = (ListView) replyView.findViewById(res.getId("droi_feedback_refresh_layout"));
        listView.setEmptyView(replyView.findViewById(res.getId("droi_feedback_empty_layout")));
        adapter = new FeedbackAdapter();
        listView.setAdapter(adapter);
        replyView.findViewById(res.getId("droi_feedback_send")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(sendView);
            }
        });
        Button submit = (Button) sendView.findViewById(res.getId("droi_feedback_submit_btn"));
        if (FeedbackConfig.sendButtonBackground != null) {
            submit.setBackgroundDrawable(FeedbackConfig.sendButtonBackground);
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        show(replyView);
        loadFeedbacks();
    }

    private void show(View view) {
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onBackPressed() {
        if (sendView.getParent() != null) {
            show(replyView);
        } else {
            super.onBackPressed();
        }
    }

    private void toast(String name) {
        Toast.makeText(this, res.getStringId(name), Toast.LENGTH_SHORT).show();
    }

    private void loadFeedbacks() {
        DroiFeedback.getReplyInBackground(new DroiFeedbackReplyListener() {
            @Override
            public void onResult(DroiError error, List<DroiFeedbackInfo> list) {
                if (!error.isOk()) {
                    toast("droi_feedback_error_text");
                    return;
                }
                feedbacks.clear();
                if (list != null) {
                    feedbacks.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void submit() {
        final EditText contact = (EditText) sendView.findViewById(res.getId("droi_feedback_contact"));
        final EditText content = (EditText) sendView.findViewById(res.getId("droi_feedback_content"));
        if (TextUtils.isEmpty(contact.getText().toString().trim())) {
            toast("droi_feedback_commit_contact_invalid");
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            toast("droi_feedback_commit_title");
            return;
        }
        final View submitButton = sendView.findViewById(res.getId("droi_feedback_submit_btn"));
        submitButton.setEnabled(false);
        toast("droi_feedback_commiting");
        DroiFeedback.submitFeedbackInBackground(contact.getText().toString().trim(),
                content.getText().toString().trim(), new DroiFeedbackSendListener() {
                    @Override
                    public void onReturned(DroiError error) {
                        submitButton.setEnabled(true);
                        if (error.isOk()) {
                            toast("droi_feedback_commit_successful");
                            content.setText("");
                            show(replyView);
                            loadFeedbacks();
                        } else {
                            toast("droi_feedback_commit_failed");
                        }
                    }
                });
    }

    private class FeedbackAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return feedbacks.size();
        }

        @Override
        public Object getItem(int position) {
            return feedbacks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = getLayoutInflater().inflate(res.getLayoutId("droi_feedback_reply_item"), parent, false);
            }
            DroiFeedbackInfo info = feedbacks.get(position);
            ((TextView) view.findViewById(res.getId("droi_feedback_content_textview"))).setText(info.getContent());
            ((TextView) view.findViewById(res.getId("droi_feedback_create_time_textview"))).setText(info.getCreateTime());
            TextView reply = (TextView) view.findViewById(res.getId("droi_feedback_reply_textview"));
            if (TextUtils.isEmpty(info.getReply())) {
                reply.setText(res.getStringId("droi_feedback_no_reply_text"));
            } else {
                reply.setText(getString(res.getStringId("droi_feedback_reply_text")) + info.getReply());
            }
            ((TextView) view.findViewById(res.getId("droi_feedback_reply_time_textview"))).setText(info.getReplyTime());

            LinearLayout images = (LinearLayout) view.findViewById(res.getId("droi_feedback_grid_view"));
            images.removeAllViews();
            final ArrayList<String> uris = new ArrayList<>(info.getImageList());
            int size = getResources().getDimensionPixelSize(res.getDimenId("droi_feedback_thumbnail"));
            for (int i = 0; i < uris.size(); i++) {
                final int index = i;
                ImageView image = new ImageView(DroiFeedbackActivity.this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 8;
                images.addView(image, params);
                DroiFeedback.getImageEngine().loadThumbnail(DroiFeedbackActivity.this, size,
                        getResources().getDrawable(res.getDrawableId("droi_feedback_image_default")), image,
                        android.net.Uri.parse(uris.get(i)));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePagerFragment.newInstance(index, uris)
                                .show(getSupportFragmentManager(), "droi_feedback_images");
                    }
                });
            }
            return view;
        }
    }
}
