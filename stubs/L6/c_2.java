// Stand-in for the Kotlin coroutine Continuation: a(result) resumes it, y the result it got.
package L6;

public class c_2 {
    public Object y;

    public void a(Object result) {
        this.y = result;
    }
}
