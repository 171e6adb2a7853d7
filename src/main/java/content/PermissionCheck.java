package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCheck {
    /**
     * 0 (PERMISSION_GRANTED) when the app holds the permission.
     */
    public static int checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
