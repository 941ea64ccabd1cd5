/*
 * Works on one tag string in two roles. As a result listener it ignores false; on true it parses
 * the tag as a URL and, when both scheme and host are present, writes the URL text to a file named
 * from it, swallowing any exception. run calls CartStore.setSelected with the tag, null and false.
 */
package app.garvorio;

import java.util.HashMap;

import app.cart3.CartStore;
import listeners.ResultListener;
import app.instrument.InstrumentUtils;
import tasks.Task;
import urls.UrlParser;

public final class LogTask implements Task, ResultListener {

    public final String tag;

    public LogTask(String tag) {
        this.tag = tag;
    }

    @Override
    public void onResult(boolean param) {
        String value = tag;
        if (!param) {
            return;
        }

        try {
            UrlParser components = new UrlParser(value);

            if (components.scheme != null && components.host != null) {
                InstrumentUtils.writeFile(components.fileName, components.toString());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void run() {
        HashMap map = CartStore.skuStates;
        CartStore.setSelected(tag, null, false);
    }
}
