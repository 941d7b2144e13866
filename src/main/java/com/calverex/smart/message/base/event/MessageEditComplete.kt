package com.calverex.smart.message.base.event

/** Editing of the message lists ends. */
class MessageEditComplete
