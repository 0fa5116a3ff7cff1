/*
 * Static helpers that push values into views. They set adapters and layout managers on
 * RecyclerViews and resource ids on ImageViews. They also load image strings into ImageViews
 * through Glide with crop, rounded-corner, circle or blur transforms. Most loaders use the same
 * error and placeholder mipmaps and a corner radius read from R.dimen.dp_8 in pixels. Some loaders
 * return early on a null or empty string and leave the view's current image, while others pass the
 * string to Glide unchecked. Integer status codes are mapped to label text and to background
 * drawables.
 */
package com.weltaVo.libbasecoreui.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weltaVo.libbasecoreui.R;
import com.weltaVo.libbasecoreui.widget.glide.BlurTransformation;
import com.weltaVo.libbasecoreui.widget.glide.GlideCircleTransform;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class DataBindingUtils {

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * Sets the image from a resource id; it overloads the setAdapter name, but no adapter is
     * involved.
     */
    public static void setAdapter(ImageView view, int drawableId) {
        view.setImageResource(drawableId);
    }

    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager manager) {
        view.setLayoutManager(manager);
    }

    public static void onDisplayImage(ImageView imageView, String url) {
        // A null or empty url returns without clearing the view, so the view keeps whatever image
        // it already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // startsWith http also matches https; any other string is treated as a local file path.
        // The 0.55 thumbnail shows a 55 percent size version while the full image loads.
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped result.
        // getDimension returns pixels, which the int cast truncates. DiskCacheStrategy.RESOURCE
        // keeps only the transformed result on disk.
        if (url.startsWith("http")) {
            Glide.with(imageView.getContext()).load(url).thumbnail(0.55f).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) imageView.getContext().getResources().getDimension(R.dimen.dp_8))).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(new File(url)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) imageView.getContext().getResources().getDimension(R.dimen.dp_8))).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(imageView);
        }
    }

    public static void onDisplayVideoImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only rounds the corners, with no crop and no placeholder, so the view keeps its old
        // content until the load finishes or fails.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().transform(new RoundedCorners((int) imageView.getContext().getResources().getDimension(R.dimen.dp_8))).error(R.mipmap.ic_image_error)).into(imageView);
    }

    public static void onDisplayVideoImageRounded(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Applies no transform; only the error image is set.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().error(R.mipmap.ic_image_error)).into(imageView);
    }

    public static void onDisplayVideo(ImageView imageView, String url) {
        // The scale type is set before the empty check, so it changes even when nothing is loaded.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().error(R.mipmap.ic_image_error)).into(imageView);
    }

    public static void onDisplayImageNothing(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            // Same two paths as onDisplayImage but with CenterCrop alone, so the corners stay
            // square.
            Glide.with(imageView.getContext()).load(url).thumbnail(0.55f).apply(new RequestOptions().transform(new CenterCrop()).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(new File(url)).apply(new RequestOptions().transform(new CenterCrop()).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(imageView);
        }
    }

    public static void onDisplayImageHeight(final ImageView imageView, String url) {
        // There is no empty check here, so any url, null or empty included, goes straight to
        // Glide.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().error(R.mipmap.ic_image_error).transform(new CenterCrop(), new RoundedCorners((int) imageView.getContext().getResources().getDimension(R.dimen.dp_8))).priority(Priority.NORMAL)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual and show the error image.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The view gets MATCH_PARENT width and the drawable's intrinsic height in
                // pixels. Returning false lets Glide still put the drawable into the view.
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = resource.getIntrinsicHeight();
                imageView.setLayoutParams(params);
                return false;
            }
        }).into(imageView);
    }

    public static void onUrlImage(ImageView view, String url) {
        // No empty check and no split between http and file; the string goes to Glide as is.
        // onBitmapImage below builds the identical request.
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) view.getContext().getResources().getDimension(R.dimen.dp_8))).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(view);
    }

    public static void onBitmapImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) view.getContext().getResources().getDimension(R.dimen.dp_8))).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(view);
    }

    public static void onDisplayImage2(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            // Only http strings load; other values leave the view unchanged.
            // DiskCacheStrategy.NONE skips the disk cache, centerInside fits the whole image
            // inside the view, and dontAnimate drops the transition.
            Glide.with(imageView).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerInside().dontAnimate()).into(imageView);
        }
    }

    /**
     * url is a comma-separated list. For example, "a,b" with index 1 loads b, while index 2 hides
     * the view. A null url throws NullPointerException, and split drops trailing empty entries.
     */
    public static void onBitmapIndexImage(ImageView view, String url, int index) {
        if (!url.equals("")) {
            List<String> listImage = Arrays.asList(url.split(","));
            // A negative index passes this check, and get then throws
            // ArrayIndexOutOfBoundsException.
            if (listImage.size() > index) {
                view.setVisibility(View.VISIBLE);
                Glide.with(view.getContext()).load(listImage.get(index)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) view.getContext().getResources().getDimension(R.dimen.dp_8))).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(view);
                return;
            }
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.GONE);
    }

    public static void onDisplayImage3(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            // DiskCacheStrategy.ALL caches both the source data and the transformed result. No
            // error or placeholder image is set.
            Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
        }
    }

    /**
     * Overload of onDisplayImage that takes a resource id; it has the same effect as onImageRes.
     */
    public static void onDisplayImage(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    public static void onImageRes(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    public static void onAvatarRound(ImageView imageView, String url) {
        // bitmapTransform replaces the default transforms with a circle crop, and the default
        // avatar mipmap is shown if loading fails.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_mine_touxiang_default).into(imageView);
    }

    public static void onImageRound(ImageView imageView, String url) {
        // The radius 18 is in raw pixels, unlike the dp_8 dimension used elsewhere, so the visible
        // rounding changes with screen density.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(18))).error(R.mipmap.ic_mine_touxiang_default).into(imageView);
    }

    public static void onlineText(TextView textView, int status) {
        // Codes 0, 1 and 2 map to the online, busy and offline labels; any other status leaves the
        // current text unchanged.
        if (status == 0) {
            textView.setText("在线");
        } else if (status == 1) {
            textView.setText("忙碌");
        } else if (status == 2) {
            textView.setText("离线");
        }
    }

    public static void onlineBg(View view, int status) {
        // Uses the same codes as onlineText; other values keep the current background.
        if (status == 0) {
            view.setBackgroundResource(R.drawable.shape_circle_inline);
        } else if (status == 1) {
            view.setBackgroundResource(R.drawable.shape_circle_busy);
        } else if (status == 2) {
            view.setBackgroundResource(R.drawable.shape_circle_unline);
        }
    }

    public static void onlineChatBg(View view, int status) {
        // Here only 1 selects the inline shape, and every other value, 0 included, selects the
        // unline shape.
        if (status == 1) {
            view.setBackgroundResource(R.drawable.shape_circle_inline);
        } else {
            view.setBackgroundResource(R.drawable.shape_circle_unline);
        }
    }

    public static void onCodeImageBitmap(ImageView view, String url) {
        // The string is passed to ZXingUtils.createQRImage with 100 and 100, and the Bitmap it
        // returns is handed to Glide for the crop and rounded corners.
        Bitmap bitmap = ZXingUtils.createQRImage(url, 100, 100);
        Glide.with(view.getContext()).load(bitmap).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) view.getContext().getResources().getDimension(R.dimen.dp_8))).error(R.mipmap.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.ic_image_error)).into(view);
    }

    public static void onAvatarDisplayBlurRound(ImageView imageView, String url) {
        // MultiTransformation applies its parts in order, so BlurTransformation(55) runs first and
        // GlideCircleTransform then works on the blurred bitmap.
        MultiTransformation multi = new MultiTransformation(new BlurTransformation(55), new GlideCircleTransform());
        Glide.with(imageView.getContext()).load(url).dontAnimate().apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    public static void onAvatarDisplayBlur(ImageView imageView, String url) {
        // Blur first, then rounded corners of dp_8 pixels, with no crop.
        MultiTransformation multi = new MultiTransformation(new BlurTransformation(55), new RoundedCorners((int) imageView.getContext().getResources().getDimension(R.dimen.dp_8)));
        Glide.with(imageView.getContext()).load(url).dontAnimate().apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    public static void onDisplayBlur(ImageView imageView, String url) {
        // A single blur with 88 and no shaping; dontAnimate shows the result without a transition.
        MultiTransformation multi = new MultiTransformation(new BlurTransformation(88));
        Glide.with(imageView.getContext()).load(url).dontAnimate().apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    public static void onAvatarDisplayBlurCrop(ImageView imageView, String url) {
        // Blur, then centre crop to the view's bounds, then rounded corners, in that order.
        MultiTransformation multi = new MultiTransformation(new BlurTransformation(55), new CenterCrop(), new RoundedCorners((int) imageView.getContext().getResources().getDimension(R.dimen.dp_8)));
        Glide.with(imageView.getContext()).load(url).dontAnimate().apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }
}
