/*
 * Checks that the transcoder hands back the wrapper's bitmap resource itself when there is one,
 * and otherwise the gif resource itself. An identity transformation, cast to a ResourceTranscoder,
 * is passed in, and the same-instance checks show the chosen resource is passed on unchanged.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifBitmapWrapperTranscoderTest {

    @Test
    public void handsOnTheBitmapWhenThereIsOneElseTheGif() {
        GifBitmapWrapperTranscoder t = new GifBitmapWrapperTranscoder((ResourceTranscoder) IdentityTransformation.get());
        Resource<Bitmap> bitmap = new DirectResource<>(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        Resource<GifDrawableWrapper> gif = new DirectResource<GifDrawableWrapper>(new GifDrawableWrapper() {});
        assertSame(bitmap, t.transcode(new DirectResource<>(new GifBitmapWrapper(bitmap, gif))));
        assertSame(gif, t.transcode(new DirectResource<>(new GifBitmapWrapper(null, gif))));
    }
}
