/*
 * Exercises several Android-facing pieces under Robolectric, each writing what happens into the
 * shared events list that the test then compares in order. The class itself is the Listener handed
 * to LooperWorker, and report records a callback word only when it arrives on the main looper's
 * thread, so the checks also prove where callbacks were delivered. The tests cover a file data
 * source read by offset and length, a parcel round trip, responses posted through a main-looper
 * Handler, and tasks that finish, fail or are canceled on a worker.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest implements Listener {
    final List<Object> events = new ArrayList<>();

    /**
     * Records "on a looper" when run on a thread that has a Looper, which the worker test expects
     * never to happen. It then sleeps; cancel only sets the flag that isCanceled reports, and a
     * negative millis makes Thread.sleep throw IllegalArgumentException.
     */
    class SleepTask implements Task {
        volatile boolean canceled;
        final long millis;
        SleepTask(long millis) { this.millis = millis; }
        public void cancel() { canceled = true; }
        public boolean isCanceled() { return canceled; }
        public void run() throws Exception {
            if (Looper.myLooper() != null) events.add("on a looper");
            Thread.sleep(millis);
        }
    }

    /**
     * Submits an empty job and blocks on its future, then idles the main looper so that callbacks
     * posted there by the worker are delivered before the next step.
     */
    void finish(LooperWorker worker) throws Exception {
        worker.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Any callback that arrives off the main looper is recorded as "off looper", which no expected
     * list contains, so such a callback fails the test.
     */
    void report(String what) {
        events.add(Looper.myLooper() == Looper.getMainLooper() ? what : "off looper");
    }

    public void onCompleted(Task task) { report("done"); }
    public void onCanceled(Task task) { report("canceled"); }
    public void onError(Task task, Exception error) { report("error"); }

    @Test
    public void fileDataSourceReadsPart() throws Exception {
        File file = File.createTempFile("data", null);
        file.deleteOnExit();
        Files.write(file.toPath(), "hello".getBytes());
        Uri uri = Uri.fromFile(file);
        FileDataSource source = new FileDataSource(new TransferListener() {
            public void onTransferStart() { events.add("start"); }
            public void onBytesTransferred(int bytes) { events.add(bytes); }
            public void onTransferEnd() { events.add("end"); }
        });
        byte[] buffer = new byte[8];
        // Offset 1 with length -1 on the five bytes of "hello" opens the 4 bytes left; one read of
        // up to 8 bytes then gives "ello", and the next read gives -1 at the end.
        assertEquals(4, source.open(new DataSpec(uri, 1, -1)));
        assertEquals(4, source.read(buffer, 0, 8));
        assertEquals("ello", new String(buffer, 0, 4));
        assertEquals(-1, source.read(buffer, 0, 8));
        source.close();
        // Offset 0 with length 2 opens exactly two bytes. No read follows, so the expected events
        // hold no byte count for this open.
        assertEquals(2, source.open(new DataSpec(uri, 0, 2)));
        source.close();
        // Offset 6 lies past the end of the 5-byte file, so open throws, and the expected events
        // show no "start" for it.
        assertThrows(DataSourceException.class, () -> source.open(new DataSpec(uri, 6, -1)));
        source.close();
        assertEquals(Arrays.asList("start", 4, "end", "start", "end"), events);
    }

    @Test
    public void commentFrameSurvivesAParcel() {
        // The null second field is kept apart from an empty string, as the inequality check below
        // shows.
        CommentFrame frame = new CommentFrame("eng", null, "text");
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CommentFrame copy = CommentFrame.CREATOR.createFromParcel(parcel);
        assertEquals(frame, copy);
        assertNotEquals(frame, new CommentFrame("eng", "", "text"));
        // The hash code of a frame whose fields are all null is pinned to a fixed value.
        assertEquals(506447, new CommentFrame(null, null, null).hashCode());
    }

    @Test
    public void executorDeliveryPostsToHandler() {
        class TextRequest extends Request2<String> {
            public void deliverResponse(String response) { report(response); }
            public void deliverError(VolleyError error) { report("error"); }
        }
        ExecutorDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        TextRequest canceled = new TextRequest();
        canceled.cancel();
        // Nothing is delivered until the main looper idles. Then the response runs, then its
        // follow-up runnable, then the error, and the canceled request's response is dropped.
        delivery.postResponseAndRun(new TextRequest(), Response.success("body"), () -> report("after"));
        delivery.postError(new TextRequest(), new VolleyError());
        delivery.postResponse(canceled, Response.success("never"));
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("body", "after", "error"), events);
    }

    @Test
    public void looperWorkerRunsOffLooper() throws Exception {
        LooperWorker worker = new LooperWorker("worker");
        SleepTask quick = new SleepTask(0);
        worker.start(quick, this);
        // Starting a task while the worker still holds the previous one throws
        // IllegalStateException, even when that task sleeps zero milliseconds.
        assertThrows(IllegalStateException.class, () -> worker.start(quick, this));
        finish(worker);
        worker.start(new SleepTask(-1), this); // a negative sleep throws
        finish(worker);
        worker.start(new SleepTask(60_000), this);
        // Canceling during the long sleep reports "canceled" in place of "done".
        worker.cancel();
        finish(worker);
        assertEquals(Arrays.asList("done", "error", "canceled"), events);
        // Once no task is held, cancel throws as well.
        assertThrows(IllegalStateException.class, worker::cancel);
        worker.shutdown();
        assertTrue(worker.executor.isShutdown());
    }
}
