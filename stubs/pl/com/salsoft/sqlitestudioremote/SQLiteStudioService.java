// Stand-in for the SQLiteStudio remote debug service (pl.com.salsoft.sqlitestudioremote; not served here; a service that
// can't be had): only the members this app calls. Opens no port: start and setPort do nothing.
package pl.com.salsoft.sqlitestudioremote;

import android.content.Context;

public class SQLiteStudioService {

    private static final SQLiteStudioService instance = new SQLiteStudioService();

    public static SQLiteStudioService instance() {
        return instance;
    }

    public void start(Context context) {
    }

    public void setPort(int port) {
    }
}
