// Stand-in for io.realm.RealmResults (Realm Java): the objects a RealmQuery.findAll found, as a List
// (a snapshot taken when the query ran).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> mObjects;

    RealmResults(List<E> objects) {
        // This list never changes after findAll, unlike Realm's live, auto-updating results.
        mObjects = objects;
    }

    @Override
    public E get(int index) {
        return mObjects.get(index);
    }

    @Override
    public int size() {
        return mObjects.size();
    }
}
