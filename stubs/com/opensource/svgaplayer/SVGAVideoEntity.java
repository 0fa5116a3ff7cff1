// Stand-in for SVGAPlayer-Android's SVGAVideoEntity: holds the decoded animation (a Glide drawable,
// since the stand-in plays GIF/WebP/PNG files instead of the SVGA format).
package com.opensource.svgaplayer;

import android.graphics.drawable.Drawable;

public class SVGAVideoEntity {

    final Drawable drawable;

    SVGAVideoEntity(Drawable drawable) {
        this.drawable = drawable;
    }
}
