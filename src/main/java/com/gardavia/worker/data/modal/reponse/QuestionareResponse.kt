/*
 * The response is itself a mutable list of QuestionareResponseItem, with no code or message fields
 * around it.
 */
package com.gardavia.worker.data.modal.reponse

class QuestionareResponse : ArrayList<QuestionareResponseItem>()
