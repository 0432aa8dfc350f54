// Stand-in for the emSDK container's ClientObject (not available): the base type of the
// application's client objects; the project uses no member of it.
package oracle.sysman.emSDK.adminObj.client;

public class ClientObject
{
}
