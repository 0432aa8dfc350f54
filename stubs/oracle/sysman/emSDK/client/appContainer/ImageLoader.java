// Stand-in for the application container's ImageLoader (not available): the type of the object
// that supplies images to property sheets; the WebApplication stand-in implements it. The code
// calls none of its members.
package oracle.sysman.emSDK.client.appContainer;

public interface ImageLoader {
}
