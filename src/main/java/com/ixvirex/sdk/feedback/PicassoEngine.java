/*
 * Fulfils ImageEngine with Picasso: thumbnails use a placeholder while loading and are cropped to
 * a square, whereas full images load at high priority and fit inside the requested bounds.
 */
package com.ixvirex.sdk.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class PicassoEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Resizing to resize×resize and then centerCrop fills the square, so a 400×200 source at
        // resize 100 is scaled to 200×100 and cut to its middle 100×100.
        Picasso.with(context)
                .load(uri)
                .placeholder(placeholder)
                .resize(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // NO_CACHE skips the memory-cache lookup and NO_STORE keeps the decoded image out of it,
        // while centerInside scales the whole image down to fit resizeX×resizeY with no cropping.
        Picasso.with(context)
                .load(uri)
                .resize(resizeX, resizeY)
                .priority(Picasso.Priority.HIGH)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .centerInside()
                .into(imageView);
    }
}
