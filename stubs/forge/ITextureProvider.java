// Stand-in for Forge's texture provider: an item that names its own icon sheet.
package forge;

public interface ITextureProvider
{
    String getTextureFile();
}
