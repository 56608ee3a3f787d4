// Stand-in for the ads SDK's utilities: opening a link.
package adtools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtils {

    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
