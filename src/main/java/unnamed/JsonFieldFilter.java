/*
 * Acts as a fastjson property pre-filter that decides, for each property, whether serialization
 * includes it. At construction it collects the serialized names of the target class's declared
 * fields that carry @JSONField. apply lets through null sources and objects of other classes,
 * rejects names in the excluded set, and otherwise admits only annotated names. If no field was
 * annotated, every name that is not excluded passes. The excluded set starts empty and can only be
 * filled through the set returned by getExcludedNames.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {

    /**
     * Serialized names of annotated fields; inherited fields are not included because only
     * getDeclaredFields is read.
     */
    private final Set<String> annotatedNames = new HashSet<>();
    private final Set<String> excludedNames = new HashSet<>();
    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends MarkerInterface> targetClass) {
        this.targetClass = targetClass;
        Field[] fields = targetClass.getDeclaredFields();
        for (Field field : fields) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                // An annotation with an empty name contributes the Java field name, so a field
                // count annotated with @JSONField(name="") registers as "count".
                annotatedNames.add(jsonField.name().isEmpty() ? field.getName() : jsonField.name());
            }
        }
    }

    /**
     * Returns the live set rather than a copy, so names the caller adds take effect on the next
     * apply call.
     */
    public Set<String> getExcludedNames() {
        // Calls slower than the threshold are reported on stdout
        long startTime = System.currentTimeMillis();
        Set<String> retVal = excludedNames;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400046L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    @Override
    public boolean apply(JSONSerializer serial, Object src, String name) {
        long startTime = System.currentTimeMillis();
        if (src == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400046L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Properties of objects that are not instances of the target class are never filtered.
        if (targetClass != null && !targetClass.isInstance(src)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400046L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Exclusion is checked before the annotated names, so a name present in both sets is still
        // dropped.
        if (excludedNames.contains(name)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400046L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Example: with annotatedNames {"id"}, property "id" is kept and "name" is rejected; with
        // an empty set both are kept.
        if (annotatedNames.size() == 0 || annotatedNames.contains(name)) {
            boolean result = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400046L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400046L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public Class<?> getTargetClass() {
        long startTime = System.currentTimeMillis();
        Class<?> retVal = targetClass;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400046L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public Set<String> getAnnotatedNames() {
        long startTime = System.currentTimeMillis();
        Set<String> retVal = annotatedNames;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400046L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

}
