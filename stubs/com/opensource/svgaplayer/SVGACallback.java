// Stand-in for SVGAPlayer-Android's SVGACallback (com.opensource.svgaplayer, no jar served).
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
