// Stand-in for the object-storage (OSS) upload service: copies the file into the folder that the
// stand-in backend serves (-Dstandin.files.dir, default <java.io.tmpdir>/standin-files) and answers
// its URL, <base url>files/<name>.
package standin.upload;

import android.content.Context;

import com.weltaVo.libbasecoreui.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadService {

    public static String upload(Context context, String localPath) throws IOException {
        File source = new File(localPath);
        File dir = new File(System.getProperty("standin.files.dir", System.getProperty("java.io.tmpdir") + "/standin-files"));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = System.currentTimeMillis() + "_" + source.getName();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        String baseUrl = System.getProperty("standin.base.url");
        if (baseUrl == null) {
            baseUrl = context.getString(R.string.base_url);
        }
        return baseUrl + "files/" + name;
    }
}
