// Stand-in for the in-app messaging timer listener: e() when the timer finishes.
package Q4;

public interface m_2 {
    void e();
}
