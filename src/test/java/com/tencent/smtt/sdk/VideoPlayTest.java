/*
 * Starts the video screen the way another app would, through an implicit intent that carries the
 * video path in an extras bundle. It then checks that the screen plays the file in the platform
 * VideoView. The activity class is found through the package manager, so the test follows whatever
 * activity the manifest maps to the action.
 */
package com.tencent.smtt.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

/** The video play intent opens the video screen, which plays the given file in the system VideoView (no X5 core). */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    @SuppressWarnings("unchecked")
    public void playIntentPlaysFileInFallbackView() throws Exception {
        // An empty temporary file gives a real path to play.
        File clip = File.createTempFile("clip", ".mp4");
        Bundle extra = new Bundle();
        extra.putString("videoUrl", clip.getPath());
        Intent play = new Intent("com.tencent.smtt.tbs.video.PLAY").setPackage("flc.ast").putExtra("extraData", extra);
        // Resolving the intent shows that an activity is declared for this action in package
        // flc.ast; its name is then loaded as a class.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(play, 0).activityInfo.name;
        // setup takes the activity through create, start and resume, so playback has begun.
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(name), play).setup().get();
        // The player is the first child of the content view, and the VideoView is its first child.
        ViewGroup player = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals(clip.getPath(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
