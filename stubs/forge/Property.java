// Stand-in for Forge's configuration property: its value as text.
package forge;

public class Property
{
    public String value;

    public Property(String value)
    {
        this.value = value;
    }
}
