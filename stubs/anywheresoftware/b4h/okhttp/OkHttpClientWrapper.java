// Stand-in for the B4A OkHttp library's client wrapper (over OkHttp 4), written from this project's callers.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.util.Locale;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * An HTTP client. Execute sends the request on OkHttp's threads; the body is read there and the
 * response closed, then <event>_responsesuccess(OkHttpResponse, taskId) (2xx) or
 * <event>_responseerror(OkHttpResponse, reason, statusCode, taskId) is posted to the main thread.
 * A request that got no answer raises _responseerror(null, reason, -1, taskId) after storing the
 * exception as the BA's last exception.
 */
public class OkHttpClientWrapper {
	private static OkHttpClient shared;
	private OkHttpClient client;
	private String eventName;

	public void Initialize(String event) {
		eventName = event.toLowerCase(Locale.ROOT);
		synchronized (OkHttpClientWrapper.class) {
			if (shared == null) shared = new OkHttpClient();
			client = shared;
		}
	}

	public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
		final OkHttpClientWrapper sender = this;
		client.newCall(request.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				ba.setLastException(e);
				ba.raiseEventFromDifferentThread(sender, null, taskId, eventName + "_responseerror", false,
						new Object[] {null, String.valueOf(e), -1, taskId});
			}

			@Override
			public void onResponse(Call call, Response r) {
				OkHttpResponse res = new OkHttpResponse();
				res.statusCode = r.code();
				try (Response closing = r) {
					res.body = r.body() == null ? "" : r.body().string();
				} catch (IOException e) {
					onFailure(call, e);
					return;
				}
				if (r.isSuccessful())
					ba.raiseEventFromDifferentThread(sender, null, taskId, eventName + "_responsesuccess", false, new Object[] {res, taskId});
				else
					ba.raiseEventFromDifferentThread(sender, null, taskId, eventName + "_responseerror", false,
							new Object[] {res, r.message(), res.statusCode, taskId});
			}
		});
	}

	/** A request: POST of raw bytes (content type set by SetContentType). */
	public static class OkHttpRequest {
		private String url, contentType;
		private byte[] data;

		public void InitializePost2(String url, byte[] data) { this.url = url; this.data = data; }

		public void SetContentType(String contentType) { this.contentType = contentType; }

		Request build() {
			return new Request.Builder().url(url).post(RequestBody.create(data, contentType == null ? null : MediaType.parse(contentType))).build();
		}
	}

	/** A received answer; its body was already read as text. */
	public static class OkHttpResponse {
		int statusCode;
		String body = "";

		/** The body text (of an error answer). */
		public String getErrorResponse() { return body; }

		public void Release() { body = ""; }
	}
}
