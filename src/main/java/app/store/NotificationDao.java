package app.store;

import com.az.launcheralo.models.for_sql.IconNotification_V2Model;

public interface NotificationDao {
    fb.k_2 getAll();

    fb.a_2 insert(IconNotification_V2Model note);

    fb.a_2 deleteAll();

    /**
     * Both arguments are matched with LIKE, so % and _ act as wildcards.
     */
    fb.a_2 deleteByKeyAndPackage(String keyId, String packageName);
}
