// Stand-in for the Play services TaskCompletionSource: a is its task.
package h3;

public final class i_2 {
    public final q_2 a = new q_2();

    public void b(Object result) {
        a.setResult(result);
    }

    public void c(Exception e) {
        a.setException(e);
    }
}
