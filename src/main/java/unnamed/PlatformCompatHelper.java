/*
 * Gives static, one-line access to newer Android platform APIs: content info building, text
 * shaping, display rounded corners, expedited jobs and OutcomeReceiver callbacks. Each method
 * makes exactly one platform call and adds no checks. It keeps no state. Callers must make sure
 * the running platform provides each API before calling into it.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;

public abstract class PlatformCompatHelper
{
    public static void applyExtras(ContentInfo.Builder builder, Bundle bundle)
    {
        builder.setExtras(bundle);
    }

    /**
     * Index 0 is the first shaped glyph. With shapeSpace below this gives the font the paint
     * resolves for a space. It needs at least one glyph to be present.
     */
    public static Font getFirstFont(PositionedGlyphs positionedglyphs)
    {
        return positionedglyphs.getFont(0);
    }

    /**
     * Shapes the single character " " (start 0, count 1, context 0 to 1) left to right at origin
     * 0,0 with the given paint.
     */
    public static PositionedGlyphs shapeSpace(Paint paint)
    {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
    }

    /**
     * The cast is unchecked at compile time, so an object that is not an OutcomeReceiver fails
     * here with ClassCastException.
     */
    public static OutcomeReceiver toOutcomeReceiver(Object obj)
    {
        return (OutcomeReceiver)obj;
    }

    /**
     * The int is passed through as the ContentInfo source value.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipdata, int i)
    {
        return new ContentInfo.Builder(clipdata, i);
    }

    public static RoundedCorner getRoundedCorner(int i, Display display)
    {
        return display.getRoundedCorner(i);
    }

    /**
     * This always requests expedited execution. No method here turns it back off.
     */
    public static void setExpedited(JobInfo.Builder builder)
    {
        builder.setExpedited(true);
    }

    public static void reportError(OutcomeReceiver outcomereceiver, Throwable throwable)
    {
        outcomereceiver.onError(throwable);
    }

    /**
     * The only value a Void result can take is null.
     */
    public static void reportResult(OutcomeReceiver outcomereceiver, Void result)
    {
        outcomereceiver.onResult(result);
    }

    public static void setFlags(ContentInfo.Builder builder, int i)
    {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri)
    {
        builder.setLinkUri(uri);
    }

}
