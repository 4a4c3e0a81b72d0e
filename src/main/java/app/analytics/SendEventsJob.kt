/*
 * Passes each request straight to one call on the client's api.
 */
package app.analytics

import app.events.EventRequest

class SendEventsJob(
    private val client: EventServiceClient
) {
    suspend operator fun invoke(request: EventRequest) = client.api.v(request)
}
