/*
 * Interface for one HTTP exchange over a Connection. Its request-side steps cover headers, body,
 * flush and finish, and its response-side steps cover headers, reported length and body. It also
 * provides cancellation.
 */
package app.network;

import app.network.http.Request;
import app.network.http.Response;
import app.network.http.ResponseHeaders;

import app.network.connection.Connection;

import app.network.body.RequestBody;
import app.network.body.ResponseBody;

public interface RequestCodec {

    void cancel();

    RequestBody createRequestBody(Request request, long contentLength);

    void finishRequest();

    Connection getConnection();

    void flushRequest();

    ResponseBody openResponseBody(Response response);

    ResponseHeaders readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    void writeRequestHeaders(Request request);
}
