/*
 * Keeps the value a media browser service sends and sets done; it sits in the library's package to
 * reach the package-private constructor and callback.
 */
package androidx.media;

/**
 * Test helper: a MediaBrowserServiceCompat.Result (its constructor is package-private) that keeps
 * what a service's onLoadChildren sends, so a test can call onLoadChildren as a browser would.
 */
public class BrowseResult<T> extends MediaBrowserServiceCompat.Result<T> {

    public T sent;
    public boolean done;

    public BrowseResult() {
        super("test");
    }

    @Override
    void onResultSent(T result) {
        sent = result;
        done = true;
    }
}
