/*
 * Runs a RocketMQ name server on port 9876 and a broker on port 10911 inside the current JVM, for
 * the tests and for manual runs. start() brings the name server up first so the broker has
 * something to register with, then the broker, which has the demo topic already created; main runs
 * this standalone and keeps it alive.
 */
package com.gw.comp.message.demo.rocketmq.consumer;

import org.apache.rocketmq.broker.BrokerController;
import org.apache.rocketmq.common.BrokerConfig;
import org.apache.rocketmq.common.MQVersion;
import org.apache.rocketmq.common.TopicConfig;
import org.apache.rocketmq.common.namesrv.NamesrvConfig;
import org.apache.rocketmq.namesrv.NamesrvController;
import org.apache.rocketmq.remoting.netty.NettyClientConfig;
import org.apache.rocketmq.remoting.netty.NettyServerConfig;
import org.apache.rocketmq.remoting.protocol.RemotingCommand;
import org.apache.rocketmq.store.config.MessageStoreConfig;

/**
 * 本机 RocketMQ（测试用）
 *
 * Starts the real name server (9876) and broker (10911) in this JVM, for the tests and the README.
 */
public class LocalRocketMQ {

	public static void start() throws Exception {
		// Set before any controller is built, so remoting commands carry the current client
		// version.
		System.setProperty(RemotingCommand.REMOTING_VERSION_KEY, Integer.toString(MQVersion.CURRENT_VERSION));
		NettyServerConfig namesrvServer = new NettyServerConfig();
		namesrvServer.setListenPort(9876);
		NamesrvController namesrv = new NamesrvController(new NamesrvConfig(), namesrvServer);
		namesrv.initialize();
		namesrv.start();

		BrokerConfig brokerConfig = new BrokerConfig();
		// The broker advertises this address through the name server, so clients connect to it on
		// this machine.
		brokerConfig.setBrokerIP1("127.0.0.1");
		brokerConfig.setNamesrvAddr("localhost:9876");
		NettyServerConfig brokerServer = new NettyServerConfig();
		brokerServer.setListenPort(10911);
		BrokerController broker = new BrokerController(brokerConfig, brokerServer, new NettyClientConfig(), new MessageStoreConfig());
		broker.initialize();
		// Registered before start, so the demo topic already exists with 4 read and 4 write queues
		// when producers first ask for its route.
		broker.getTopicConfigManager().updateTopicConfig(new TopicConfig(MqTopicConstant.DEMO_TOPIC, 4, 4));
		broker.start();
	}

	public static void main(String[] args) throws Exception {
		start();
		// Joining the current thread blocks forever, keeping the JVM and both servers running.
		Thread.currentThread().join();
	}
}
