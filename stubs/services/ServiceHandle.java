// Stand-in: play-services-base (not served); only typed by DispatchTask's secondary constructor.
package services;

public class ServiceHandle {
}
