/*
 * Request result wrapper: success stores the given object as T through an unchecked cast, and
 * failure stores null.
 */
package unnamed;

/**
 * 接口请求结果：成功时带实体，失败时为空
 */
public class ModelResult<T> {

    private final T data;

    private ModelResult(T data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelResult<T> success(Object data) {
        return new ModelResult<>((T) data);
    }

    public static <T> ModelResult<T> failure() {
        return new ModelResult<>(null);
    }
}
