package app.store;

import com.az.launcheralo.models.for_sql.OneAppModel;

import java.util.List;

public interface OneAppDao2 {
    fb.k_2 getAll();

    fb.a_2 insert(OneAppModel oneAppModel);

    fb.a_2 insertAll(List list);

    /**
     * A null package name matches no row, since NULL never equals pkg_local.
     */
    fb.a_2 deleteByPackages(String... packages);

    fb.a_2 deleteAll();
}
