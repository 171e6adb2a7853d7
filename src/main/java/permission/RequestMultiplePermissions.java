/*
 * Turns a permission request into an intent and turns the returned grant arrays into a map from
 * each permission to whether it was granted. getSynchronousResult lets a caller skip the request:
 * it answers at once when the input is empty or already fully granted. Otherwise it returns null,
 * leaving the work to createIntent and parseResult.
 */
package permission;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import collections.ArrayUtil;
import collections.EmptyMapValue;
import collections.IterableUtil;
import collections.MapUtil;
import sizing.MapSizing;
import tuples.ValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object var2) {
        // The input must be a String array; any other type throws ClassCastException.
        String[] input = (String[]) var2;
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; a cancelled result, or one without data, yields the empty map.
        if (resultCode == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResult = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResult != null && permissions != null) {
                ArrayList granted = new ArrayList<>(grantResult.length);
                for (int result : grantResult) {
                    // 0 is PackageManager.PERMISSION_GRANTED; any other code maps to false.
                    granted.add(Boolean.valueOf(result == 0));
                }

                // pair every permission with its grant state
                ArrayList permissionList = ArrayUtil.toList(permissions);
                Iterator permissionIterator = permissionList.iterator();
                Iterator grantedIterator = granted.iterator();
                ArrayList pairs = new ArrayList<>(Math.min(
                        IterableUtil.sizeOrDefault(permissionList, 10),
                        IterableUtil.sizeOrDefault(granted, 10)));
                // Pairing stops at the shorter array: permissions [CAMERA, RECORD_AUDIO] with
                // results [0, -1] give CAMERA=true and RECORD_AUDIO=false.
                while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    Object permission = permissionIterator.next();
                    Object isGranted = grantedIterator.next();
                    pairs.add(new ValuePair(permission, isGranted));
                }
                return MapUtil.toMap(pairs);
            }
        }
        return EmptyMapValue.INSTANCE;
    }

    @Override
    public final ResultContract.SynchronousResult getSynchronousResult(ComponentActivity context, Object var2) {
        String[] input = (String[]) var2;
        // With nothing to request, the empty map is returned at once.
        if (input.length == 0) {
            return new ResultContract.SynchronousResult<>(EmptyMapValue.INSTANCE);
        }

        boolean allGranted = true;
        for (String permission : input) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                allGranted = false;
                break;
            }
        }

        // everything is already granted, so no request is needed
        if (allGranted) {
            int capacity = MapSizing.capacityFor(input.length);
            // Capacity never drops below 16; entries keep the input order, and a repeated
            // permission keeps one entry.
            Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String permission : input) {
                map.put(permission, Boolean.TRUE);
            }
            return new ResultContract.SynchronousResult<>(map);
        }
        // A single permission not yet granted means there is no synchronous answer.
        return null;
    }
}
