package app.error;

public final class ErrorInfo {

    public int code;
    public String message;

    /**
     * The argument order is message then code, the reverse of the field order.
     */
    public ErrorInfo(String message, int code) {
        this.code = code;
        this.message = message;
    }

    public q1.c_2 toCache() {
        q1.c_2 result = new q1.c_2();
        result.a = code;
        result.b = message;
        return result;
    }

    public ErrorInfo() {
    }
}
