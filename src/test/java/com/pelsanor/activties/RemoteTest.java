/*
 * Runs the uploads and the weekly tip against a local Python server that logs each request it
 * receives as one JSON line, and checks both the requests sent and how the app behaves when no
 * server is running.
 */
package com.pelsanor.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.jaldevia.android.app.TcmTizhiCalculater;
import com.jaldevia.android.app.model.Record;
import com.jaldevia.android.app.ui.QResultView;
import com.jaldevia.android.app.util.CommUtils;
import com.jaldevia.android.app.util.DBUtils;
import com.jaldevia.android.app.util.PhoneInfo;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The uploads and the weekly tip, against stubs/remote_server.py, which stubs/hosts puts at
 * api.example.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

	/**
	 * The server appends one JSON object per request here, and the tests read only the last line.
	 */
	private static final File RECEIVED = new File("stubs/received.log");

	private Process server;

	private void startServer() throws Exception {
		// Deleting the old log first keeps a request from an earlier run from being read as this
		// one's.
		RECEIVED.delete();
		server = new ProcessBuilder("python3", "stubs/remote_server.py").inheritIO().start();
		// Polls port 80 up to 100 times, 50 ms apart, for about five seconds in all, and returns
		// as soon as a connection succeeds.
		for (int i = 0; i < 100; i++) {
			try (Socket socket = new Socket("127.0.0.1", 80)) {
				return;
			} catch (IOException notYet) {
				Thread.sleep(50);
			}
		}
		throw new IllegalStateException("the stand-in server did not start");
	}

	@After
	public void stopServer() throws Exception {
		if (server != null) {
			// Stopping the process and waiting for it frees port 80 before the next test starts
			// its own server.
			server.destroy();
			server.waitFor();
		}
	}

	private static JSONObject lastReceived() throws Exception {
		List<String> lines = Files.readAllLines(RECEIVED.toPath());
		return new JSONObject(lines.get(lines.size() - 1));
	}

	private static void submitAsMan(DefaultActivity main) {
		// Child 1 of the top bar is the ♂男 button; child 61 of the list's first child is the item
		// after the 61 question rows at indexes 0 to 60, and clicking it submits.
		main.getTopbar().getChildAt(1).performClick();
		ViewGroup items = (ViewGroup) main.getCachedListView().getChildAt(0);
		items.getChildAt(61).performClick();
	}

	@Test
	public void submitUploadsPhoneInfoAndScores() throws Exception {
		startServer();
		DefaultActivity main = App.launch();
		submitAsMan(main);
		JSONObject request = lastReceived();
		assertEquals("/st.php", request.getString("path"));
		JSONObject form = request.getJSONObject("form");
		// Robolectric's phone has no IMEI or number.
		assertEquals("", form.getString("imei"));
		assertEquals("", form.getString("tel"));
		assertEquals("1.0", form.getString("softver"));
		// No question is answered, yet the scores match the all-2 case in the calculator tests:
		// 68.75 for type A and 25.0 for each other type.
		assertEquals("68.75", form.getString("a"));
		for (String key : new String[]{"b", "c", "d", "e", "f", "g", "h", "i"}) {
			assertEquals("25.0", form.getString(key));
		}
	}

	@Test
	public void recordUploadArrivesAndWeekTipIsParsed() throws Exception {
		startServer();
		assertTrue(CommUtils.saveRecordToRemote(new Record("13800000000", "860000000000001", "1.0", "平和质")));
		JSONObject request = lastReceived();
		assertEquals("/tt.php", request.getString("path"));
		assertEquals("平和质", request.getJSONObject("form").getString("record"));
		assertEquals("13800000000", request.getJSONObject("form").getString("tel"));

		String tip = CommUtils.getWeekTips();
		assertTrue(tip, Files.readAllLines(Paths.get("stubs/tips.txt")).contains(tip));
	}

	@Test
	public void withoutServerCallsFailAndSubmitStillShowsResult() throws Exception {
		assertFalse(CommUtils.saveRecordToRemote(new Record("", "", "1.0", "平和质")));
		assertFalse(CommUtils.saveScoreToRemote(new PhoneInfo(),
				TcmTizhiCalculater.createTizhiModel()));
		assertNull(CommUtils.getWeekTips());

		DefaultActivity main = App.launch();
		submitAsMan(main);
		assertTrue(main.getContentView().getChildAt(0) instanceof QResultView);
		// Submitting still saves the scores locally, so the newest record's first score is 68.75
		// even though every upload failed.
		assertEquals(68.75f, DBUtils.getLastScoreRecord(main)[0][0].getScore(), 0.001f);
	}
}
