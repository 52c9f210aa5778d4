package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A parser that saves the reply body to a file and gives that file as its result. Progress is
 * reported on the main thread as a fraction of the body length (-1 total when unknown).
 */
public abstract class FileDownloadCallback extends ResponseParser<File> {
    private final String path;

    public FileDownloadCallback(String path) {
        this.path = path;
    }

    @Override
    public File parseResponse(Response response) throws Exception {
        ResponseBody body = response.body();
        final long total = body.contentLength();
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        byte[] buffer = new byte[4096];
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final float progress = done * 1.0f / total;
                    HttpClientManager.getInstance().getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadProgress(progress, total);
                        }
                    });
                }
            }
            out.flush();
        }
        return file;
    }

    /**
     * @param progress fraction saved so far, 0 to 1
     * @param total    body length in bytes
     */
    public void onDownloadProgress(float progress, long total) {
    }
}
