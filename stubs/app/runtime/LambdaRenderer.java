package app.runtime;

/**
 * Stand-in for kotlin.jvm.internal.Reflection.renderLambdaToString, which takes only kotlin's own
 * Lambda/FunctionBase; the dead copy LambdaBase passes itself. Same text as ReflectionFactory's.
 */
public final class LambdaRenderer {
    public static String renderLambdaToString(Object lambda) {
        String result = lambda.getClass().getGenericInterfaces()[0].toString();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
