/*
 * Tests of VideoDetailsScreen started with a "video_id" extra the way VideosGridAdapter sends it,
 * read through the stub YouTubePlayerView, which keeps the id handed to loadVideo. They cover
 * taking the id out of a URL, toggling fullscreen by clicking the player, and the toast from the
 * inherited failure handler.
 */
package com.app.songbox321;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailsScreenTest {
	static VideoDetailsScreen play(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsScreen.class);
		return Robolectric.buildActivity(VideoDetailsScreen.class, intent.putExtra("video_id", url)).setup().get();
	}

	static YouTubePlayerView player(VideoDetailsScreen screen) {
		return screen.findViewById(R.id.player);
	}

	@Test
	public void playsTheVideoOfTheUrl() {
		assertEquals("abc123", player(play("https://www.youtube.com/watch?v=abc123")).videoId);
		assertEquals("abc123", player(play("https://youtu.be/abc123")).videoId);
		assertEquals("abc123", player(play("https://www.youtube.com/watch?v=abc123&t=42")).videoId);
		// A bare id is not a URL, so no id is found and the player is given an empty string.
		assertEquals("", player(play("abc123")).videoId);
	}

	@Test
	public void clickTogglesFullscreen() {
		YouTubePlayerView player = player(play("https://www.youtube.com/watch?v=abc123"));
		// The first click makes the player fill its parent both ways; the second puts the height
		// back to WRAP_CONTENT.
		player.performClick();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().width);
		player.performClick();
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, player.getLayoutParams().height);
	}

	@Test
	public void failureTellsTheUser() {
		VideoDetailsScreen screen = play("https://www.youtube.com/watch?v=abc123");
		// Called directly, because the stub's initialize always reports success.
		screen.onInitializationFailure(player(screen), YouTubeInitializationResult.SERVICE_MISSING);
		// The text is error_youtube formatted with the enum name, since the handler passes
		// errorReason.toString().
		assertEquals(screen.getString(R.string.error_youtube, "SERVICE_MISSING"), ShadowToast.getTextOfLatestToast());
	}
}
