/*
 * Declares an abstract database whose concrete subclass must supply the AppDao.
 */
package es.raltalix.project.android.data.local;

import dao.AppDao;
import x3.q_2;

public abstract class AppRoomDatabase extends q_2 {

    public abstract AppDao dao();
}
