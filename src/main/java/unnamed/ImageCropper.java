package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Crops an image through the system crop screen into a destination file. The result comes back
 * under request code 69 with the destination under EXTRA_OUTPUT_URI, or with result code 96 and
 * the error under EXTRA_ERROR.
 */
public class ImageCropper {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    /**
     * The system crop action; on a device without a crop screen, start throws
     * ActivityNotFoundException.
     */
    public final Intent intent = new Intent("com.android.camera.action.CROP");

    private ImageCropper(Uri source, Uri destination) {
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        // Set under both keys; getOutput reads EXTRA_OUTPUT_URI and falls back to the result's
        // data.
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        // The crop screen may then read the source and write the destination.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public static ImageCropper of(Uri source, Uri destination) {
        return new ImageCropper(source, destination);
    }

    public ImageCropper setMaxSize(int width, int height) {
        // The output size in pixels; scale lets the crop screen resize to it.
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The cropped image: the output extra, or the result's data where the crop screen hands it
     * back there instead.
     */
    public static Uri getOutput(Intent result) {
        Uri output = result.getParcelableExtra(EXTRA_OUTPUT_URI);
        // Null when the result has neither.
        return output != null ? output : result.getData();
    }

    public static Throwable getError(Intent result) {
        // Null when the result carries no error.
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
