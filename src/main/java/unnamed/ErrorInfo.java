/*
 * Plain holder for an error's type and message text in public fields.
 */
package unnamed;

/**
 * 上报的错误信息
 */
public class ErrorInfo {
    public String type;
    public String message;
}
