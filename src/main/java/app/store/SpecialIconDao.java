package app.store;

import java.util.List;

public interface SpecialIconDao {

    fb.a_2 insertAll(List list);

    /**
     * Returns every stored row, with no filter on pkg or lic.
     */
    fb.k_2 getAll();

    /**
     * A null entry in packages matches no row, since NULL never equals pkg.
     */
    fb.k_2 getByPackages(String... packages);

    fb.a_2 deleteByPackages(String... packages);
}
