// Stand-in for the game's world provider: its table of 16 light levels.
package unnamed;

public class xa
{
    public final float[] f = new float[16];

    public xa()
    {
        e();
    }

    /** Refills the table with the normal ramp, from dark at 0 to bright at 15. */
    public void e()
    {
        for (int i = 0; i < f.length; i++)
        {
            f[i] = (float)i / (f.length - 1);
        }
    }
}
