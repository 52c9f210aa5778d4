/*
 * Builds a POST call whose body is a url-encoded form when no file was added and a multipart form
 * otherwise, with a null param value sent as an empty field. The setters and addFile fill the
 * builder; build snapshots the file list and hands a RequestCreator a createBody that makes the
 * body from the params and files. When that body is made with a parser, it is wrapped in
 * CountingBody, which counts bytes as they are written and posts the fraction sent to the parser
 * on the main thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Builder of a POST of params and files. Without files the params go as a url-encoded form,
 * with files as a multipart form. The parser is told the upload progress.
 */
public class UploadRequestBuilder extends RequestBuilder {
    private final List<FilePart> files = new ArrayList<>();

    public UploadRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public UploadRequestBuilder setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public UploadRequestBuilder addFile(String name, String fileName, File file) {
        files.add(new FilePart(name, fileName, file));
        return this;
    }

    public HttpCall build() {
        // Copying the list means files added after build do not change the call already made.
        final List<FilePart> parts = new ArrayList<>(files);
        // The body is made only when createBody runs, so it is wrapped with whichever parser it is
        // given.
        return new RequestCreator(url, tag, params, headers) {
            @Override
            protected RequestBody createBody(ResponseParser parser) {
                RequestBody body;
                if (parts.isEmpty()) {
                    FormBody.Builder form = new FormBody.Builder();
                    if (params != null) {
                        for (Map.Entry<String, String> param : params.entrySet()) {
                            // A null value is sent as an empty field rather than passed to the
                            // form builder.
                            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
                        }
                    }
                    body = form.build();
                } else {
                    MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    if (params != null) {
                        for (Map.Entry<String, String> param : params.entrySet()) {
                            multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
                        }
                    }
                    for (FilePart part : parts) {
                        multipart.addFormDataPart(part.name, part.fileName,
                                RequestBody.create(MediaType.parse("application/octet-stream"), part.file));
                    }
                    body = multipart.build();
                }
                // Without a parser there is no one to tell, so the plain body is sent unwrapped.
                return parser == null ? body : new CountingBody(body, parser);
            }
        }.createCall();
    }

    private static class FilePart {
        final String name;
        final String fileName;
        final File file;

        FilePart(String name, String fileName, File file) {
            this.name = name;
            this.fileName = fileName;
            this.file = file;
        }
    }

    /**
     * Passes the body through, telling the parser (on the main thread) the fraction written.
     */
    private static class CountingBody extends RequestBody {
        private final RequestBody body;
        private final ResponseParser parser;

        CountingBody(RequestBody body, ResponseParser parser) {
            this.body = body;
            this.parser = parser;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The total is read once before writing; when it is unknown, contentLength is -1.
            final long total = contentLength();
            // The body writes into this buffer, which hands bytes to the counting sink in chunks;
            // a 10,000-byte body in chunks of 8,192 and 1,808 reports 0.8192, then 1.0.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // With no known length, no fraction is reported, which avoids a negative
                    // result.
                    if (total > 0) {
                        final float progress = written * 1.0f / total;
                        // write runs on the thread sending the request, so the parser is called
                        // through the main handler.
                        HttpClientManager.getInstance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                parser.inProgress(progress);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            // Without the flush the last buffered bytes would not reach the real sink or the
            // count.
            counting.flush();
        }
    }
}
