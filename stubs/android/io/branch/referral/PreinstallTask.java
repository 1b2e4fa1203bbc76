/*
 * Stand-in for io.branch.referral.PreinstallTask (Branch SDK): the SDK is not served here. Reads
 * the preinstall file a device maker may place at the given path: a JSON object whose "apps" object
 * holds, under this app's package name, the campaign parameters of the preinstall; they are kept
 * for the first session's referring parameters. Members: only those the app calls.
 */
package io.branch.referral;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PreinstallTask implements Runnable {
    private final String path;
    private final Branch branch;
    private final Context context;

    public PreinstallTask(String path, Branch branch, Context context) {
        this.path = path;
        this.branch = branch;
        this.context = context;
    }

    @Override
    public void run() {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONObject root = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
            JSONObject apps = root.optJSONObject("apps");
            JSONObject params = apps == null ? null : apps.optJSONObject(context.getPackageName());
            if (params != null) {
                branch.prefHelper_.setPreinstallParams(params.toString());
            }
        } catch (IOException | JSONException e) {
            PrefHelper.Debug("Could not read the preinstall file: " + e.getMessage());
        }
    }
}
