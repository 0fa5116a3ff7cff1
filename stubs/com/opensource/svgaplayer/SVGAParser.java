// Stand-in for SVGAPlayer-Android's SVGAParser: downloads and decodes the file with Glide (GIF, WebP,
// PNG...; not the SVGA format) and answers on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(@NonNull SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        // Hands the URL string to Glide, so the SVGA format is not decoded as the library decodes
        // it. Success and failure both come back through Glide's target on the main thread.
        Glide.with(context).load(url.toString()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onComplete(new SVGAVideoEntity(resource));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onError();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
