// Stand-in for io.realm.RealmQuery (Realm Java): the conditions given are evaluated against the stored objects'
// fields, read by reflection from the model's (Kotlin backing) fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mClass;
    /** Field name to required value; conditions are joined by AND. */
    private final Map<String, Object> mEqualTo = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        mEqualTo.put(fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        mEqualTo.put(fieldName, value);
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * This stub returns a fixed list of the matches found at call time, whereas Realm's findAll
     * gives live RealmResults that update as data changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (mRealm) {
            for (RealmObject object : mRealm.mObjects) {
                if (object.getClass() == mClass && matches(object)) {
                    found.add(mClass.cast(object));
                }
            }
        }
        return found;
    }

    private boolean matches(RealmObject object) {
        for (Map.Entry<String, Object> condition : mEqualTo.entrySet()) {
            if (!Objects.equals(fieldValue(object, condition.getKey()), condition.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // In this stub an unknown field name throws only when the query runs, whereas Realm
        // already rejects it in equalTo.
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + object.getClass());
    }
}
